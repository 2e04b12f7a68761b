package com.tellenia.fvmm.bean;

import java.io.File;

/**
 * Holds a File for a cover picture change.
 */
public class ChangeCoverPicParam {
    // file starts out at the given path
    public ChangeCoverPicParam(String path){
        this.file = new File(path);
    }
    /**
     * A File built from the constructor path until setFile is called.
     */
    File file = new File("");

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
