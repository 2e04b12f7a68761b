package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban (no registry here serves it): compression callbacks, run on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
