/*
 * Holds one sticker placement as a Serializable value: the sticker image path, input and output
 * paths, an x/y position, a width and height, and a start and end time. Every field is public, so
 * callers can use either the accessors or the fields directly. startTime and EndTime are reachable
 * only through the fields.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.models;

import java.io.Serializable;

public class ModelStickers implements Serializable {
    public String imagePath;
    public int x;
    public int y;
    public String inputPath;
    public String outputPath;
    public float sticker_width;
    public float sticker_height;
    public int startTime;
    /**
     * Both constructors fill this from their endTime argument. No getter or setter exists for it
     * or for startTime.
     */
    public int EndTime;


    /**
     * Takes inputPath and outputPath right after imagePath. The overload below has the same types
     * with x and y second and third, so Java picks between them by the order of string and int
     * arguments.
     */
    public ModelStickers(String imagePath, String inputPath, String outputPath, int x, int y, float sticker_width, float sticker_height, int startTime, int endTime) {
        this.imagePath = imagePath;


        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.x = x;
        this.y = y;
        this.sticker_width = sticker_width;
        this.sticker_height = sticker_height;
        this.startTime = startTime;
        EndTime = endTime;

    }

    /**
     * Assigns every field, the same as the constructor above; only the parameter order differs.
     */
    public ModelStickers(String imagePath, int x, int y, String inputPath, String outputPath, float sticker_width, float sticker_height, int startTime, int endTime) {
        this.imagePath = imagePath;
        this.x = x;
        this.y = y;

        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.sticker_width = sticker_width;
        this.sticker_height = sticker_height;
        this.EndTime = endTime;
        this.startTime = startTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getInputPath() {
        return inputPath;
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public float getSticker_width() {
        return sticker_width;
    }

    public void setSticker_width(float sticker_width) {
        this.sticker_width = sticker_width;
    }

    public float getSticker_height() {
        return sticker_height;
    }

    public void setSticker_height(float sticker_height) {
        this.sticker_height = sticker_height;
    }
}
