/*
 * Stores the value it resumes with in result and sets the top bit (0x80000000) of label. It then
 * calls function.claimUser(null, this), passing itself back.
 */
package app.canvas;

import org.json.JSONException;

import app.ui.ViewHelper;

/** 挂起调用的续体：保存恢复结果后重新进入挂起方法。 */
public final class ShareContinuation extends g9.c_2 {
	public Object result;
	public int label;
	public final ViewHelper function;

	public ShareContinuation(ViewHelper viewHelper, g9.c_2 contextualContinuation0) {
		super(contextualContinuation0);
		function = viewHelper;
	}

	@Override
	public final Object q(Object obj) {
		result = obj;
		label |= 0x80000000;
		return this.function.claimUser(null, this);
	}
}
