package auth

/**
 * The user manager's stored state (the signed-in flag); [OrganizationRepository] is the user
 * manager itself.
 */
abstract class UserManager(@JvmField val store: UserStore)
