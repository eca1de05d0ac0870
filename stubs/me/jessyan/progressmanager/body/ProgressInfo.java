package me.jessyan.progressmanager.body;

/**
 * Stand-in for ProgressManager's (me.jessyan:progressmanager) progress of one transfer.
 */
public class ProgressInfo {

    private final long contentLength;
    private final long currentBytes;
    private final boolean finish;

    public ProgressInfo(long contentLength, long currentBytes, boolean finish) {
        this.contentLength = contentLength;
        this.currentBytes = currentBytes;
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * 0 to 100; 0 while the length is unknown
     */
    public int getPercent() {
        return contentLength <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
    }
}
