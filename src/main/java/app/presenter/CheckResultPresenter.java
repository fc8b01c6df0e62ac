/*
 * Binds CheckResultActivity as the holder's target and adds no requests.
 */
package app.presenter;

import com.ixronix.LawEnforcement.activity.CheckResultActivity;

import app.base.WeakRefHolder;

public class CheckResultPresenter extends WeakRefHolder<CheckResultActivity> {

}
