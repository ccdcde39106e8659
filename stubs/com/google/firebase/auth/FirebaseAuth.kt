// Stand-in for Firebase Auth (com.google.firebase.auth, not served by any registry): a working
// sign-in service with its accounts in memory, written from this project's calls. Password-reset
// mails are recorded in sentPasswordResets, not sent.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.mainTask
import com.google.firebase.postMain
import java.util.UUID

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

abstract class FirebaseUser {
    abstract val uid: String
    abstract val email: String?
    abstract val displayName: String?
    abstract fun delete(): Task<Void?>
    abstract fun reauthenticate(credential: AuthCredential): Task<Void?>
}

/** A credential to sign in or re-authenticate with. */
open class AuthCredential(val provider: String)

class EmailAuthCredential internal constructor(val email: String, val password: String) : AuthCredential("password")

object EmailAuthProvider {
    @JvmStatic fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

interface AuthResult {
    val user: FirebaseUser?
}

class OAuthProvider private constructor(val providerId: String, val customParameters: Map<String, String>, val scopes: List<String>) {
    class Builder internal constructor(private val providerId: String) {
        private val parameters = LinkedHashMap<String, String>()
        private var scopes = listOf<String>()
        fun addCustomParameter(key: String, value: String): Builder = apply { parameters[key] = value }
        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }
        fun build() = OAuthProvider(providerId, parameters, scopes)
    }

    companion object {
        @JvmStatic fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val uid: String, var email: String, val password: String?, val provider: String, val displayName: String?)

    private val accounts = LinkedHashMap<String, Account>()
    private val listeners = ArrayList<AuthStateListener>()
    val sentPasswordResets = ArrayList<String>()

    /** The signed-in user (the SDK's obfuscated field name, read by AuthStateObserver). */
    @JvmField var f: FirebaseUser? = null

    val currentUser: FirebaseUser? get() = f

    /** The tenant id and reCAPTCHA config slots that the inlined create-user call passes on (none here). */
    @JvmField val i: String? = null
    @JvmField val m: Any? = null

    /** The SDK's internal API client (obfuscated name e): zza(user, callback) deletes the user's account. */
    class ApiClient internal constructor(private val auth: FirebaseAuth) {
        fun zza(user: FirebaseUser, callback: authcore.AuthUserCallback): Task<Void?> = auth.delete(user.uid)
    }

    @JvmField val e = ApiClient(this)

    /** No provider sign-in is ever left pending here. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        postMain { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    /**
     * Every failure in this class is a plain FirebaseAuthException carrying its error code, while
     * the SDK throws its subclasses, such as those for a weak password, a user collision, an
     * invalid user or invalid credentials.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = mainTask {
        checkEmail(email)
        if (password.length < 6) throw FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters.")
        if (accounts.values.any { it.email.equals(email, true) }) {
            throw FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        }
        val account = Account(UUID.randomUUID().toString(), email, password, "password", null)
        accounts[account.uid] = account
        signIn(account)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = mainTask {
        checkEmail(email)
        val account = accounts.values.firstOrNull { it.email.equals(email, true) && it.provider == "password" }
            ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (account.password != password) throw FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        signIn(account)
    }

    /** Signs in (creating on first use) the one account of the provider, as its sign-in page would. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> = mainTask {
        // Opens no sign-in page and ignores the activity, custom parameters and scopes, while the
        // SDK signs in through the provider's web flow.
        val name = provider.providerId.substringBefore('.').replaceFirstChar { it.uppercase() }
        val account = accounts.values.firstOrNull { it.provider == provider.providerId }
            ?: Account(UUID.randomUUID().toString(), name.lowercase() + ".user@" + provider.providerId, null, provider.providerId, "$name User")
                .also { accounts[it.uid] = it }
        signIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = mainTask {
        checkEmail(email)
        if (accounts.values.none { it.email.equals(email, true) }) {
            throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        }
        sentPasswordResets.add(email)
        null
    }

    fun signOut() {
        if (f == null) return
        f = null
        notifyListeners()
    }

    /** signOut's steps under the SDK's obfuscated names, as the code inlines them: i() signs the user out. */
    fun i() = signOut()

    /** The token refresher whose pending refresh signOut cancels (r.b.d removes r.b.e); this stand-in refreshes no tokens, so none. */
    @JvmField val r: TokenRefresher? = null

    class TokenRefresher(@JvmField val b: RefreshScheduler)
    class RefreshScheduler(@JvmField val d: android.os.Handler, @JvmField val e: Runnable)

    private fun checkEmail(email: String) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            throw FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        }
    }

    private fun signIn(account: Account): AuthResult {
        val user = m8.e_2(this, account.uid, account.email, account.displayName)
        f = user
        notifyListeners()
        return m8.e0_2(user)
    }

    /** Checks [credential] against the signed-in account [uid], as FirebaseUser.reauthenticate does. */
    internal fun reauthenticate(uid: String, credential: AuthCredential): Task<Void?> = mainTask {
        val account = accounts[uid] ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (credential.provider != account.provider) {
            throw FirebaseAuthException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user.")
        }
        if (credential is EmailAuthCredential) {
            if (!credential.email.equals(account.email, true)) {
                throw FirebaseAuthException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user.")
            }
            if (credential.password != account.password) throw FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        }
        null
    }

    /**
     * Deletion never asks for a recent sign-in here, while the SDK fails it with
     * ERROR_REQUIRES_RECENT_LOGIN when the last sign-in is too old.
     */
    internal fun delete(uid: String): Task<Void?> = mainTask {
        accounts.remove(uid) ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (f?.uid == uid) {
            f = null
            notifyListeners()
        }
        null
    }

    private fun notifyListeners() {
        for (listener in listeners.toList()) {
            postMain { listener.onAuthStateChanged(this) }
        }
    }

    companion object {
        private val single by lazy { FirebaseAuth() }
        @JvmStatic fun getInstance(): FirebaseAuth = single
        /** The FirebaseAuth of [app]; the stand-in has the default app only. */
        @JvmStatic fun getInstance(app: com.google.firebase.FirebaseApp): FirebaseAuth = single
    }
}
