// Stand-in for androidx.work.impl.model.WorkSpecDao under its build-specific name, handing on to a
// WorkDatabase's real DAO (o = markWorkSpecScheduled, h = the eligible work with content-uri
// triggers, g = the eligible work for schedulers with a limit, e = all eligible work for the
// schedulers without one, m = getWorkSpec).
package j6;

import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    // The greedy scheduler's limit (Schedulers.MAX_GREEDY_SCHEDULER_LIMIT).
    public static final int MAX_GREEDY_SCHEDULER_LIMIT = 200;

    public final WorkSpecDao dao;

    public p_2(WorkSpecDao dao) {
        this.dao = dao;
    }

    public static p_2 of(WorkDatabase database) {
        return new p_2(database.workSpecDao());
    }

    public int o(String id, long startTime) {
        return this.dao.markWorkSpecScheduled(id, startTime);
    }

    // Content-uri triggers exist from API 24.
    public ArrayList h() {
        // The library's DAO has no such check; below API 24 this skips the query and returns an
        // empty list.
        if (Build.VERSION.SDK_INT < 24) {
            return new ArrayList();
        }
        return wrap(this.dao.getEligibleWorkForSchedulingWithContentUris());
    }

    public ArrayList g(int limit) {
        return wrap(this.dao.getEligibleWorkForScheduling(limit));
    }

    public ArrayList e() {
        return wrap(this.dao.getAllEligibleWorkSpecsForScheduling(MAX_GREEDY_SCHEDULER_LIMIT));
    }

    public o_2 m(String id) {
        WorkSpec spec = this.dao.getWorkSpec(id);
        return spec == null ? null : new o_2(spec);
    }

    private static ArrayList wrap(List<WorkSpec> specs) {
        ArrayList out = new ArrayList(specs.size());
        for (WorkSpec spec : specs) {
            out.add(new o_2(spec));
        }
        return out;
    }
}
