package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * Stand-in for ProgressManager's (me.jessyan:progressmanager) listener: progress of one transfer,
 * or its failure.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
