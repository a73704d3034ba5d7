/*
 * Keeps two running totals, total and acknowledged, with unacknowledged as their difference. add
 * and unacknowledged both lock on the counter object itself, so they share one monitor. The
 * no-argument constructor makes a kind 0 counter. The int constructor makes kind 1 with a stream
 * id, the only kind whose toString lists the fields.
 */
package app.canvas;

/** kind 为 1 时是带 streamId 的流窗口计数器。 */
public final class WindowCounter {
	public final int kind;
	public int streamId;
	public long total;
	public long acknowledged;

	public WindowCounter() {
		this.kind = 0;
	}

	/** mask 第 1、2 位置位时对应增量取 0。 */
	public static void add(WindowCounter marketplaceViewModel, long j,
                  long j2, int i) {
		if ((i & 1) != 0) {
			j = 0;
		}
		if ((i & 2) != 0) {
			j2 = 0;
		}
		// Both deltas must be non-negative, and acknowledged may not exceed total. The sums are
		// stored before that last check, so a failing call leaves them changed. Example: with
		// total 10 and acknowledged 4, add(c, 5, 3, 1) zeroes the first delta, so total stays 10,
		// acknowledged becomes 7 and unacknowledged is 3.
		synchronized (marketplaceViewModel) {
			if (!(j >= 0)) {
                throw new IllegalStateException("Check failed.");
            }

			if (!(j2 >= 0)) {
                throw new IllegalStateException("Check failed.");
            }

			marketplaceViewModel.total += j;
			marketplaceViewModel.acknowledged += j2;
			if (!(marketplaceViewModel.acknowledged <= marketplaceViewModel.total)) {
				throw new IllegalStateException("Check failed.");
			}
		}
	}

	public synchronized long unacknowledged() {
		return this.total - this.acknowledged;
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 1:
				return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged
						+ ", unacknowledged=" + unacknowledged() + ")";
			default:
				return super.toString();
		}
	}

	public WindowCounter(int i) {
		this.kind = 1;
		this.streamId = i;
	}
}
