/*
 * No-argument callback whose branch is chosen by kind. Kinds 0 and 1 end input on owner, passing
 * orbit and target as the DrawingInput. Any other kind first calls setValue(null) on target, then
 * switches owner's tool to "orbit" or "pan" according to orbit. Every branch returns Unit.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 相机手势相关的无参回调，按 kind 分派。 */
public final class CameraGestureAction implements p9.Function0 {
	public final int kind;
	public final DocumentSession owner;
	public final boolean orbit;
	public final Object target;

	public CameraGestureAction(DocumentSession cameraState, boolean z, Object obj, int i) {
		this.kind = i;
		this.owner = cameraState;
		this.orbit = z;
		this.target = obj;
	}

	@Override
	public Object invoke() {
		// target's runtime type must match kind. A target that is not a DrawingInput for 0 or 1,
		// or not a b1.i1_2 for other kinds, throws ClassCastException.
		switch (this.kind) {
			case 0:
				DrawingInput vertexBuffer = (DrawingInput) this.target;
				this.owner.finishInput(this.orbit, vertexBuffer);
				break;
			case 1:
				DrawingInput vertexBuffer2 = (DrawingInput) this.target;
				this.owner.finishInput(this.orbit, vertexBuffer2);
				break;
			default:
				((b1.i1_2) this.target).setValue(null);
				this.owner.setTool(this.orbit ? "orbit" : "pan");
				break;
		}
		return Unit.INSTANCE;
	}
}
