#!/bin/bash
# The Android build steps Maven lacks, run by maven-antrun in generate-sources:
# unpacks each AAR's classes onto the class output, links src/main/res with the AARs' res by Debian's aapt2
# into target/resources.ap_ and R classes (ids of the two R files in the tree pinned) and writes Robolectric's
# test_config.properties.
# Arguments: the AARs of the main code and those of the tests, colon separated.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.dorsalix.photo.videomaker.videoeditor
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/res-zips

# 1. AARs: classes (and libs/*.jar) onto the class output, test-only ones onto the test output
unpack() { # $1: the .aar, $2: the class output
  local name d j
  name=$(basename "$1" .aar); d=$T/aar/$name
  if [ ! -f $d/.done ]; then
    mkdir -p $d; unzip -q -o "$1" -d $d || true
    for j in $d/classes.jar $d/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
    touch $d/.done
  fi
}
IFS=: read -r -a CP <<< "$1"
IFS=: read -r -a TCP <<< "$2"
for a in "${CP[@]}"; do [[ $a == *.aar ]] && unpack "$a" $T/classes; done
for a in "${TCP[@]}"; do [[ $a == *.aar && ":$1:" != *":$a:"* ]] && unpack "$a" $T/test-classes; done

# 2. resources: compile each AAR's res and src/main/res, link them into one resources.ap_ and the R classes
pkgs=(); links=()
for a in "${CP[@]}"; do
  [[ $a == *.aar ]] || continue
  name=$(basename "$a" .aar); d=$T/aar/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$(ls -A $d/res 2>/dev/null)" ] || continue
  [ -f $T/res-zips/$name.zip ] || aapt2 compile --dir $d/res -o $T/res-zips/$name.zip
  links+=(-R $T/res-zips/$name.zip)
  case $pkg in androidx.cardview|com.hw.photomovie|$APP) ;; *) pkgs+=("$pkg") ;; esac
done
rm -f $T/res-zips/app.zip
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
# the ids that the R files of the tree hold stay as they are
for f in src/main/java/androidx/cardview/R.java src/main/java/com/hw/photomovie/R.java; do
  awk -v app=$APP '/class [a-z]+ /{for(i=1;i<=NF;i++) if($i=="class") t=$(i+1)}
    t!="styleable" && /int [A-Za-z_0-9]+ *= *[0-9x]/{
      line=$0; sub(/.*int /,"",line); split(line,kv,/ *= */); v=kv[2]; sub(/;.*/,"",v)
      n=kv[1]; if(t=="style") gsub(/_/,".",n)
      if(v !~ /^0x/) v=sprintf("0x%08x",v)
      print app ":" t "/" n " = " v}' $f
done > $T/stable-ids.txt
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${links[@]}" $T/res-zips/app.zip "${assets[@]}" \
  --auto-add-overlay --warn-manifest-validation --java $T/generated-sources/r --extra-packages "$extra" --stable-ids $T/stable-ids.txt \
  -o $T/resources.ap_

# 3. Robolectric reads the binary resources through this file on the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
EOF
