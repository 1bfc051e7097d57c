package binding;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.coach.vo.JobTitle;

/**
 * Binds an embedded job title's id and hands back its name for the caller to bind next; the same
 * as {@link JobTitleBinder#bindId}.
 */
public final class JobTitleConverter {

    private JobTitleConverter() {
    }

    public static String bind(JobTitle jobTitle, SupportSQLiteStatement statement, int index) {
        return JobTitleBinder.bindId(jobTitle, statement, index);
    }
}
