// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** noticeApi: each notice pops up once per member, and stays unread (nothing in the app reads one) */
final class NoticeApi implements Server.Service {

    private final State s;

    NoticeApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        int memberId = c.user().get("id").getAsInt();
        switch (c.method) {
            case "getMessageHomePage": {
                JsonObject summary = new JsonObject();
                summary.addProperty("allRead", s.list("notices").isEmpty());
                return Collections.singletonList(summary);
            }
            case "getAutoNotice":
                List<JsonObject> unshown = new ArrayList<>();
                for (JsonObject n : s.list("notices")) {
                    if (!s.shownNotices.add(memberId + ":" + n.get("noticeId").getAsInt())) continue;
                    n.add("id", n.get("noticeId"));
                    n.addProperty("readFlag", "0");
                    n.addProperty("readFlagName", "未读");
                    unshown.add(n);
                }
                return unshown;
            default:
                throw c.unknown();
        }
    }
}
