package binding;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.coach.vo.JobTitle;

/**
 * Binds a job title's id and hands back its name for the caller to bind next (null when it has
 * none).
 */
public final class JobTitleBinder {

    private JobTitleBinder() {
    }

    public static String bindId(JobTitle jobTitle, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, jobTitle.getId());
        return jobTitle.getName();
    }
}
