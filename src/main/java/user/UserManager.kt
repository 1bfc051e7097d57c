package user

/** The user manager under the name some screens import; the class is [auth.OrganizationRepository]. */
typealias UserManager = auth.OrganizationRepository
