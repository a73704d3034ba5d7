// Stand-in for androidx.work.impl.model.WorkTagDao under its build-specific name, handing on to a
// WorkDatabase's real DAO (h = the tags of a work spec).
package j6;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;

public final class r_2 {
    public final WorkTagDao dao;

    public r_2(WorkTagDao dao) {
        this.dao = dao;
    }

    public static r_2 of(WorkDatabase database) {
        return new r_2(database.workTagDao());
    }

    public ArrayList h(String id) {
        return new ArrayList(this.dao.getTagsForWorkSpecId(id));
    }
}
