package app.cache.dao;

import io.re21.coach.vo.Organization;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrganizationBinder {
    // Binds the organization's id at the index and hands back its name for the caller to bind.
    public static String bindOrganization(Organization organization, SupportSQLiteStatement statement, int index) {
        // SQLite bind indexes are 1-based. The id is bound as a long.
        statement.bindLong(index, organization.getId());
        return organization.getName();
    }

    /** The same as bindOrganization, under the names the DAOs call. */
    public static String bind(Organization organization, SupportSQLiteStatement statement, int index) {
        return bindOrganization(organization, statement, index);
    }

    public static String bindId(Organization organization, SupportSQLiteStatement statement, int index) {
        return bindOrganization(organization, statement, index);
    }
}
