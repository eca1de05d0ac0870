// Part of the stand-in for the app's server (see Server.java).
package server;

import java.util.Base64;

/** uploadApi: keeps the file (Base64 under "file") and answers the URL it is served at */
final class UploadApi implements Server.Service {

    private final State s;

    UploadApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        if (!c.method.equals("upload")) throw c.unknown();
        c.user();
        byte[] bytes = Base64.getDecoder().decode(c.need("file", "文件为空"));
        return c.url(s.saveFile(bytes, c.has("ext") ? c.str("ext") : "jpg"));
    }
}
