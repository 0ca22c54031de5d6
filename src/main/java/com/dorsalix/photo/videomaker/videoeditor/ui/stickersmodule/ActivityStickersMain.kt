/*
 * Shows sticker images bundled in the app's assets in a three-column grid, grouped into categories
 * the user picks from a horizontal strip, and collects the tapped stickers into a second strip. On
 * start, a background task walks each category's asset folder into its own path list; when it
 * finishes, on the main thread, it adds the category entries and fills the grid with the nature
 * set. Tapping a category swaps the grid contents through prepareData, and tapping a grid cell
 * appends that sticker to selectedStickers. The save action returns the selection to the calling
 * activity as a result, while the adapter's delete callback removes entries again.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.ItemClickListeners
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.adapters.SelectedStickerAdapter
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.adapters.StickerAdapter
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.adapters.StickerCategoryAdapter
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.ModelStickerSelected
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.StickerCategoryModel
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.StickerModel
import com.google.android.material.navigation.NavigationView
import com.hashim.hadmanager.adsmodule.types.AdPriorityType

import java.io.IOException
import java.io.Serializable

/**
 * Acts as the host for SelectedStickerAdapter's CallbackReceiver, so deletes made in the selection
 * strip come back here through onDeleteItem and keep the counter text in step.
 */
class ActivityStickersMain : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    SelectedStickerAdapter.CallbackReceiver {

    private lateinit var recyclerView: RecyclerView
    private lateinit var topRecyclerView: RecyclerView
    private lateinit var selectionRecyclerView: RecyclerView
    private lateinit var selectedStickerAdapter: SelectedStickerAdapter
    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var topStickerCategoryAdapter: StickerCategoryAdapter
    /**
     * Backs the grid; prepareData clears and refills this same list object, because stickerAdapter
     * was built around it and only sees changes made in place.
     */
    private var dataList: MutableList<StickerModel> = ArrayList()
    /**
     * The stickers chosen so far, in tap order. The same object is handed to
     * SelectedStickerAdapter and is also what the save action returns, so both the strip and the
     * result read from one list.
     */
    private var selectedStickers: MutableList<ModelStickerSelected> = ArrayList()
    /**
     * Category entries for the top strip; empty until the loading task's onPostExecute calls
     * prepareTopData.
     */
    private var categoryDataList: MutableList<StickerCategoryModel> = ArrayList()
    /**
     * Each category list holds asset-relative paths such as "stickers/nature/st_16.png", filled by
     * loadData on the background thread and read only after onPostExecute runs.
     */
    private var natureStickers: ArrayList<String> = ArrayList()
    private var eidStickers: ArrayList<String> = ArrayList()
    private var cakeStickers: ArrayList<String> = ArrayList()
    private var birthdayStickers: ArrayList<String> = ArrayList()
    private var balloonStickers: ArrayList<String> = ArrayList()
    private var alphabetStickers: ArrayList<String> = ArrayList()
    private var emojiStickers: ArrayList<String> = ArrayList()
    private var loveStickers: ArrayList<String> = ArrayList()
    /**
     * Time of the last accepted save tap, on the SystemClock.elapsedRealtime clock, used to ignore
     * a second tap within one second.
     */
    private var lastClickTime: Long = 0
    private var customeAlertView: View? = null

    private lateinit var toolbar: Toolbar
    var dialog: ProgressDialog? = null
    var counter: TextView? = null
    /**
     * Key of the category currently shown in the grid; it starts as "nature" to match the grid
     * first filled after loading, and the grid click handler branches on it.
     */
    var category: String = "nature"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stickers_main)


        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Choose Sticker"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Tints the back arrow white; the non-null assertion relies on setDisplayHomeAsUpEnabled
        // above having set a navigation icon.
        toolbar.navigationIcon!!.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )


        recyclerView = findViewById(R.id.recyclerView)
        topRecyclerView = findViewById<RecyclerView>(R.id.topRecyclerView)
        selectionRecyclerView = findViewById<RecyclerView>(R.id.selectionRecyclerView)
        counter = findViewById<TextView>(R.id.counter)

        // Hands the layout's banner container to MyApplication.hShowBanner along with the
        // H_FACE_BOOK priority value.
        var bannerFrame= findViewById<FrameLayout>(R.id.bannerAdView)
        MyApplication.hShowBanner(bannerFrame, AdPriorityType.H_FACE_BOOK)

        // The category lists are recreated here before the loading task starts, so each screen
        // instance fills fresh lists.
        natureStickers = ArrayList()
        eidStickers = ArrayList()
        cakeStickers = ArrayList()
        birthdayStickers = ArrayList()
        balloonStickers = ArrayList()
        alphabetStickers = ArrayList()
        emojiStickers = ArrayList()
        loveStickers = ArrayList()

        customeAlertView = layoutInflater.inflate(R.layout.watch_reward_dialog_view, null)
        categoryDataList = ArrayList<StickerCategoryModel>()
        // The adapter wraps categoryDataList by reference, which is why onPostExecute only has to
        // add entries and notify it.
        topStickerCategoryAdapter = StickerCategoryAdapter(this, categoryDataList)
        // The final argument sets reverseLayout, so the strip lays its first item out at the far
        // end instead of the start; the selection strip below uses the same setting.
        val categorylayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        topRecyclerView.setLayoutManager(categorylayoutManager)
        topRecyclerView.setItemAnimator(DefaultItemAnimator())
        topRecyclerView.setAdapter(topStickerCategoryAdapter)

        selectedStickers = ArrayList<ModelStickerSelected>()
        // The cast works because selectedStickers was just assigned a java.util.ArrayList; the
        // adapter gets this activity both as its context and as the callback receiver.
        selectedStickerAdapter = SelectedStickerAdapter(
            this,
            selectedStickers as java.util.ArrayList<ModelStickerSelected>,
            this
        )
        val selectedlayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        selectionRecyclerView.setLayoutManager(selectedlayoutManager)
        selectionRecyclerView.setItemAnimator(DefaultItemAnimator())
        selectionRecyclerView.setAdapter(selectedStickerAdapter)


        // A category tap looks up the entry by adapter position in categoryDataList, so the list
        // order must match what the strip shows.
        topRecyclerView.addOnItemTouchListener(
            ItemClickListeners(
                this,
                topRecyclerView,
                object : ItemClickListeners.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val dataModel: StickerCategoryModel = categoryDataList.get(position)
                        // An entry whose key is "Ad" only hides the grid and leaves category
                        // unchanged; any other key shows the grid and reloads it.
                        if (dataModel.getCategory() == "Ad") {
                            recyclerView.setVisibility(View.GONE)
                        } else {
                            recyclerView.setVisibility(View.VISIBLE)
                            // category is updated before prepareData so later grid taps are
                            // handled under the new category.
                            category = dataModel.getCategory()
                            prepareData(dataModel.getCategory())
                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {}
                })
        )


        dataList = ArrayList<StickerModel>()
        // dataList is a java.util.ArrayList from the line above, so the cast holds; the adapter
        // keeps this reference for its whole life.
        stickerAdapter = StickerAdapter(this, dataList as java.util.ArrayList<StickerModel>)
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setAdapter(stickerAdapter)


        // A grid tap adds the tapped sticker to the selection and advances a persisted tap counter
        // in the "Stickers" preferences file.
        recyclerView.addOnItemTouchListener(
            ItemClickListeners(
                this,
                recyclerView,
                object : ItemClickListeners.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val sharedPreferences: SharedPreferences =
                            getSharedPreferences("Stickers", MODE_PRIVATE)
                        // The counter survives restarts because it lives in SharedPreferences; a
                        // missing key reads as 0.
                        var count = sharedPreferences.getInt("count", 0)

                        if (category == "nature") {
                            addStickerToSelectionList(position)
                            // In every category branch the count cycles 0, 1, 2 and back to 0: a
                            // read of 2 writes 0, any other value writes value + 1, so the third
                            // tap after a reset rolls it over. A category key matching no branch
                            // adds nothing.
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        } else if (category == "eid") {
                            addStickerToSelectionList(position)
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        } else if (category == "cake") {
                            addStickerToSelectionList(position)


                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        } else if (category == "birthday") {
                            addStickerToSelectionList(position)
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        } else if (category == "balloon") {
                            addStickerToSelectionList(position)
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }
                        } else if (category == "alphabet") {
                            addStickerToSelectionList(position)
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }
                        } else if (category == "emoji") {
                            addStickerToSelectionList(position)
                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        } else if (category == "love") {

                            addStickerToSelectionList(position)

                            if (count == 2) {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                editor.putInt("count", 0)
                                editor.apply()
                            } else {
                                val editor =
                                    getSharedPreferences("Stickers", Activity.MODE_PRIVATE).edit()
                                count++
                                editor.putInt("count", count)
                                editor.apply()
                            }

                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {}
                })
        )

        // Loading runs off the main thread; the grid and category strip stay empty until the task
        // posts its result.
        AsynLoadData().execute()
    }

    /**
     * The up arrow behaves like back, so the screen closes without setResult and the caller
     * receives the default cancelled result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Inner class, so its callbacks can reach the activity's dialog and lists. onPreExecute and
     * onPostExecute run on the main thread and doInBackground runs on a worker, which lets the
     * folder walk run without blocking the UI.
     */
    inner class AsynLoadData : AsyncTask<String?, Void?, String>() {
        protected override fun onPreExecute() {
            super.onPreExecute()
            // The dialog is indeterminate and is stored in the activity field so both
            // onPostExecute and onDestroy can dismiss it.
            dialog = ProgressDialog.show(
                this@ActivityStickersMain,
                "",
                "Loading Stickers...",
                true
            )
        }

        /**
         * The returned string carries no data; it only lets onPostExecute run once loadData has
         * filled the lists.
         */
        protected override fun doInBackground(vararg strings: String?): String {
            loadData()
            return ""
        }

        /**
         * Category entries are added only after every folder has been listed, so any category the
         * user can tap already has its paths loaded.
         */
        override fun onPostExecute(file: String) {
            super.onPostExecute(file)
            dialog!!.dismiss()
            // The categories are added here, on the main thread, with their adapter told at once.
            prepareTopData()
            topStickerCategoryAdapter.notifyDataSetChanged()
            prepareData("nature")
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    // A screen closed while the stickers still load takes its progress dialog with it.
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Appends the eight category entries, each with a thumbnail asset URL, a display label and the
     * key that prepareData and the grid click handler switch on; label and key can differ, as with
     * "Numbers" for "alphabet". Each call adds to the list again instead of replacing it.
     */
    private fun prepareTopData() {
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/nature/st_16.png",
                "Nature",
                "nature"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/emoji/10.webp",
                "Emoji",
                "emoji"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/love/8.png",
                "Love",
                "love"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/alphabet/1.png",
                "Numbers",
                "alphabet"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/eid/13.png",
                "Event",
                "eid"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/balloon/58.webp",
                "Balloon",
                "balloon"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/birthday/8.png",
                "Birthday",
                "birthday"
            )
        )
        categoryDataList.add(
            StickerCategoryModel(
                "file:///android_asset/stickers/cake/1.webp",
                "Cakes",
                "cake"
            )
        )
    }

    /**
     * Walks each sticker folder under assets into its category list; the lists keep whatever order
     * AssetManager.list reports.
     */
    private fun loadData() {
        listAssetFiles("stickers/nature", natureStickers)
        listAssetFiles("stickers/cake", cakeStickers)
        listAssetFiles("stickers/birthday", birthdayStickers)
        listAssetFiles("stickers/balloon", balloonStickers)
        listAssetFiles("stickers/alphabet", alphabetStickers)
        listAssetFiles("stickers/emoji", emojiStickers)
        listAssetFiles("stickers/love", loveStickers)
        listAssetFiles("stickers/flags", loveStickers)
        listAssetFiles("stickers/eid", eidStickers)
    }

    private fun prepareData(category: String) {
        // Clearing and notifying before refilling means the grid is briefly empty; notifying here
        // keeps the adapter from working with stale positions while the list changes.
        dataList.clear()
        stickerAdapter.notifyDataSetChanged()
        when (category) {
            "nature" -> {
                // Only the first 36 nature stickers are shown
                for (ind in 0 until 36) {
                    if (ind==3 || ind==7 || ind==19 || ind==27 || ind==35) {
                        dataList.add(StickerModel("file:///android_asset/" + natureStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + natureStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "balloon" -> {
                // Every path in the category list becomes one grid cell, in list order, each built
                // with false as its second argument.
                for (ind in balloonStickers.indices) {
                    if (ind==2 || ind==19 || ind==20 ) {
                        dataList.add(StickerModel("file:///android_asset/" + balloonStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + balloonStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "eid" -> {
                for (ind in eidStickers.indices) {
                    if (ind==2 || ind==3 || ind==6 || ind==19  ) {
                        dataList.add(StickerModel("file:///android_asset/" + eidStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + eidStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "cake" -> {
                for (ind in cakeStickers.indices) {
                    if (ind==0 || ind==5 || ind==6 || ind==11 || ind==14 ) {
                        dataList.add(StickerModel("file:///android_asset/" + cakeStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + cakeStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "love" -> {
            for (ind in loveStickers.indices) {
            if (ind==0 || ind==2 || ind==7 || ind==12 || ind==16 || ind==18 || ind==19 || ind==30 || ind==37 || ind==59 || ind==79 ) {
                dataList.add(StickerModel("file:///android_asset/" + loveStickers[ind], false))
            }else{
                dataList.add(StickerModel("file:///android_asset/" + loveStickers[ind], false))

            }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "emoji" -> {
                for (ind in emojiStickers.indices) {
                    if (ind==0 || ind==8 || ind==17 || ind==26 || ind==27  ) {
                        dataList.add(StickerModel("file:///android_asset/" + emojiStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + emojiStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "birthday" -> {
                for (ind in birthdayStickers.indices) {
                    if (ind==0 || ind==6 || ind==10 || ind==11  ) {
                        dataList.add(StickerModel("file:///android_asset/" + birthdayStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + birthdayStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
            "alphabet" -> {
                for (ind in alphabetStickers.indices) {
                    if (ind==0 || ind==3 || ind==7  || ind==10 || ind==22 || ind==35 || ind==41 ) {
                        dataList.add(StickerModel("file:///android_asset/" + alphabetStickers[ind], false))
                    }else{
                        dataList.add(StickerModel("file:///android_asset/" + alphabetStickers[ind], false))

                    }
                }
                stickerAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Recursively lists an asset path and appends every entry beneath it, as "path/name", to data.
     * AssetManager.list returns an empty array for a plain file, so a file adds nothing from its
     * own call and returns true, and its caller then appends its path. For "stickers/nature"
     * holding st_16.png, the inner call on "stickers/nature/st_16.png" lists nothing, and
     * "stickers/nature/st_16.png" is added. A subfolder is added after its own contents.
     */
    private fun listAssetFiles(path: String, data: ArrayList<String>): Boolean {
        try {
            // The non-null assertion relies on list returning an array rather than null for these
            // paths.
            val list: Array<String> = assets.list(path)!!
            if (list.size > 0) {
                for (file in list) {
                    // A false from a nested call stops this level at once, so entries already
                    // added stay in data and later siblings are skipped.
                    if (!listAssetFiles("$path/$file", data)) {
                        return false
                    } else {
                        data.add("$path/$file")
                    }
                }
            }
        } catch (_: IOException) {
            // An IOException from listing makes this call report false, which ends the walk in
            // each caller above it.
            return false
        }
        return true
    }


    /**
     * Builds a fresh dialog from the watch_reward_dialog_view layout each time it is called.
     */
    fun showRewardedMessage() {
        val li = LayoutInflater.from(this)
        val dialogView: View = li.inflate(R.layout.watch_reward_dialog_view, null)
        val alertDialogBuilder =
            AlertDialog.Builder(this)
        alertDialogBuilder.setView(dialogView)

        val watchVideoButton = dialogView.findViewById<ConstraintLayout>(R.id.propackButton)
        val premiumButton = dialogView.findViewById<ConstraintLayout>(R.id.premiumButton)
        val txtclose = dialogView.findViewById<TextView>(R.id.txtclose)

        val alertDialog = alertDialogBuilder.create()

        // This button only closes the dialog; the premium button also opens ActivityPremium before
        // closing.
        watchVideoButton.setOnClickListener {
            alertDialog.dismiss()
        }
        premiumButton.setOnClickListener {
            startActivity(Intent(this, ActivityPremium::class.java))
            alertDialog.dismiss()
        }
        txtclose.setOnClickListener {

            alertDialog.dismiss()


        }
        alertDialog.show()
    }


    /**
     * Inflates the sticker menu and wires the save item through its action view's click listener,
     * not through onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_stickers, menu)
        val action_save = menu.findItem(R.id.action_save)
        // Taps closer than 1000 ms after the last accepted one are ignored, so a quick double tap
        // cannot run the save path twice; for example, taps at 5000 ms and 5600 ms keep only the
        // first.
        action_save.actionView.setOnClickListener { view: View? ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // With at least one sticker, the selection goes back to the caller under the extra
            // "selectedDataList" with RESULT_OK and the screen finishes; with none, a toast
            // appears and the screen stays open.
            if (selectedStickers.size > 0) {

                val intent = Intent()
                // The list is passed as Serializable because java.util.ArrayList implements it;
                // the caller reads the extra back under the same key.
                intent.putExtra("selectedDataList", selectedStickers as Serializable)
                setResult(RESULT_OK, intent)
                finish()

            } else {
                Toast.makeText(this, "Please select sticker", Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * Appends the grid item at position to the selection. position is an index into dataList, so
     * it must come from the grid that dataList currently backs.
     */
    fun addStickerToSelectionList(position: Int) {
        val dataModel = dataList[position]
        // Only the file path is copied into the new selection entry, so the same sticker can be
        // added more than once.
        selectedStickers.add(ModelStickerSelected(dataModel.getFilePath()))
        selectedStickerAdapter.notifyDataSetChanged()
        // Scrolls the selection strip toward its newest entry after the adapter has been notified.
        selectionRecyclerView.smoothScrollToPosition(selectedStickers.size)
        setStickersCounter()
    }

    /**
     * Called by SelectedStickerAdapter with an index into selectedStickers; after removal the
     * adapter and the counter text are refreshed.
     */
    override fun onDeleteItem(position: Int) {
        selectedStickers.removeAt(position)
        selectedStickerAdapter.notifyDataSetChanged()
        setStickersCounter()
    }



    /**
     * Shows a count of selected stickers with the plural chosen by size: 1 gives "1 sticker
     * selected", 3 gives "3 stickers selected", and 0 hides the counter.
     */
    fun setStickersCounter() {
        if (selectedStickers.size > 0) {
            counter!!.visibility = View.VISIBLE
            if (selectedStickers.size > 1) {
                counter!!.text =
                    selectedStickers.size.toString() + " stickers selected"
            } else {
                counter!!.text =
                    selectedStickers.size.toString() + " sticker selected"
            }
        } else {
            counter!!.visibility = View.GONE
        }
    }

    /**
     * Returning false reports that no navigation drawer item is handled and none is shown as
     * selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return false
    }
}
