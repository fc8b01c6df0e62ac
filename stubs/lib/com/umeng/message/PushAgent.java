/* Stand-in for Umeng push's PushAgent: keeps the message handler and the aliases (no notification
 * is tapped here, so the click handler is not kept). There is no push channel in this build, so
 * register() reports a failure. A push message is delivered by
 * handing it to the registered handler: getInstance(ctx).getMessageHandler().handleMessage(ctx, msg)
 * (for a notification message that builds it with getNotification and posts it). */
package com.umeng.message;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushAgent {

    private static PushAgent instance;

    private UHandler messageHandler = new UmengMessageHandler();
    private final Set<String> aliases = new LinkedHashSet<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push channel in this build");
    }

    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UHandler handler) {
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        aliases.add(aliasType + ":" + alias);
        // Reports success at once on the calling thread; Umeng's addAlias answers later, after its
        // server replies.
        callBack.onMessage(true, "");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        boolean removed = aliases.remove(aliasType + ":" + alias);
        callBack.onMessage(removed, "");
    }

    public void onAppStart() {
    }
}
