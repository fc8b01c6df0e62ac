/*
 * Binds TrackInfoActivity as the holder's target and adds no requests.
 */
package app.presenter;

import com.ixronix.LawEnforcement.activity.TrackInfoActivity;

import app.base.WeakRefHolder;

public class TrackInfoPresenter extends WeakRefHolder<TrackInfoActivity> {

}
