/*
 * Checked exception with a fixed message; the wait before retrying is carried in retryAfter, set
 * once by the constructor.
 */
package app.canvas;

/** 登录服务繁忙，附带重试前的等待时间。 */
public final class LoginBusyException extends Exception {
	public final long retryAfter;

	public LoginBusyException(long retryAfter) {
		super("登录服务繁忙，请稍后重试。");
		this.retryAfter = retryAfter;
	}
}
