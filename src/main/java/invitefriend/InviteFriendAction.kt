package invitefriend

/**
 * What the invite-a-friend screen asks for: [ShareApp] opens the share sheet with the app's
 * invite text.
 */
sealed class InviteFriendAction {
    object ShareApp : InviteFriendAction()
}
