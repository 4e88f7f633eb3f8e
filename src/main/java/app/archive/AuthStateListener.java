/*
 * Reloads the local archives of the shared session storage on every user change, then resets its
 * sync state when the user logged out or switched accounts.
 */
package app.archive;

import android.text.TextUtils;

import account.UserInfo;
import app.log.SdkUtils;

public final class AuthStateListener
{

    public AuthStateListener()
    {
    }

    public final void onAuthStateChanged(UserInfo oldUser, UserInfo newUser)
    {
        SdkUtils.logInfo("TEST--Acme_Storage_[AuthStateListener]");
        ArchiveStorage archiveStorage = GlobalState.sessionState;
        archiveStorage.loadLocalArchives();
        boolean userLogout = newUser == null;

        if(userLogout && SdkUtils.appDebug)
            SdkUtils.logInfo("Acme_Storage_[AuthStateListener] user logout");
        // A switch needs both users, a non-empty new id and a different old id, so a first login
        // (oldUser null) or a re-login with the same id keeps the sync state.
        boolean isChangeUser = oldUser != null && newUser != null && !TextUtils.isEmpty(((UserInfo) (newUser)).sUserId) && !newUser.sUserId.equals(((UserInfo) (oldUser)).sUserId) ? true : false ;
        if(isChangeUser && SdkUtils.appDebug)
            SdkUtils.logInfo("Acme_Storage_[AuthStateListener] user login other account");
        if(userLogout || isChangeUser)
            archiveStorage.resetSyncState();
    }
}
