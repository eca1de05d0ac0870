// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** noticeApi: the notices each member has not read; returning them reads them */
final class NoticeApi implements Server.Service {

    private final State s;

    NoticeApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        int memberId = c.user().get("id").getAsInt();
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject n : s.list("notices")) {
            if (!s.readNotices.contains(memberId + ":" + n.get("noticeId").getAsInt())) unread.add(n);
        }
        switch (c.method) {
            case "getMessageHomePage": {
                JsonObject summary = new JsonObject();
                summary.addProperty("allRead", unread.isEmpty());
                return Collections.singletonList(summary);
            }
            case "getAutoNotice":
                for (JsonObject n : unread) {
                    n.add("id", n.get("noticeId"));
                    n.addProperty("readFlag", "0");
                    n.addProperty("readFlagName", "未读");
                    s.readNotices.add(memberId + ":" + n.get("noticeId").getAsInt());
                }
                return unread;
            default:
                throw c.unknown();
        }
    }
}
