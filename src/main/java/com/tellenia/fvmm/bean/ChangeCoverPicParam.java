package com.tellenia.fvmm.bean;

import java.io.File;

/**
 * Holds a File for a cover picture change.
 */
public class ChangeCoverPicParam {
    // the path argument is not used; file starts out empty
    public ChangeCoverPicParam(String path){
    }
    /**
     * A File built from an empty path until setFile is called.
     */
    File file = new File("");

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
