/*
 * Shows a dialog that signs the user in with Google or Facebook and hands the resulting identity
 * to LoginViewModel. initViews builds the Google client, registers the Facebook callback and wires
 * both buttons. The Google result comes back through signInLauncher, then onSignInActivityResult,
 * then handleGoogleSignInResult. The Facebook result comes back through mFBCallbackManager into
 * handleFacebookLogin. Both paths call mViewModel.login, passing 2 for Google and 1 for Facebook,
 * and the observers set up in onViewReady then dismiss the dialog or show a failure toast. The
 * selected state of mLoginLl marks a login in progress: each path sets it when a flow starts and
 * clears it on failure, cancel or a view-model reply.
 */
package com.melmerel.gamelauncher.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.login.LoginInfo
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogLoginBinding
import com.melmerel.gamelauncher.ui.login.viewmodel.LoginViewModel
import unnamed.Logger
import unnamed.UserInfoStore
import unnamed.ViewBindingDelegate
import unnamed.singleClick
import unnamed.ToastUtils
import unnamed.DimensionHelper
import unnamed.AppUtils

class LoginDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = LoginDialog()
    }

    private val binding by ViewBindingDelegate(DialogLoginBinding::class.java, this)

    /**
     * Assigned in initViews, so a click handler is the earliest point either of these lateinit
     * fields is read; reading one sooner throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mFBCallbackManager: CallbackManager

    /**
     * Set in onAttached; it must be set before onViewReady observes it and before any sign-in
     * result reaches login.
     */
    private lateinit var mViewModel: LoginViewModel

    override fun beforeCreateView() {
        val window: Window? = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The width is 78% of the screen width truncated to pixels, for example 1080 px gives
        // 842.4, which becomes 842, while the height follows the content.
        window?.setLayout((DimensionHelper.getScreenWidth(requireContext()) * 0.78f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.DialogAnimation)
        window?.setDimAmount(0.78f)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initVersionName()

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.google_client_id)) // 添加请求ID令牌
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // The Facebook callback must be registered here, before the Facebook button can be tapped,
        // so that the result delivered to mFBCallbackManager has a listener.
        initFacebookCallback()

        binding.mGoogleCl.singleClick(1000) {
            // Marks the login as busy before the Google sign-in screen opens;
            // onSignInActivityResult or the failure branches clear the mark again.
            binding.mLoginLl.isSelected = true
            val signInIntent = mGoogleSignInClient.signInIntent
            signInLauncher.launch(signInIntent)
        }

        binding.mFacebookCl.singleClick(1000) {
            binding.mLoginLl.isSelected = true
            // Passing mFBCallbackManager routes the login result to the callback registered in
            // initFacebookCallback.
            LoginManager.getInstance().logInWithReadPermissions(this@LoginDialog, mFBCallbackManager, listOf("public_profile", "email"))
        }
    }


    /**
     * Holds at most one callback, since a later set replaces the earlier one, and it is only
     * invoked when loginLiveData emits, just before dismiss.
     */
    private var dismissCallback: (() -> Unit)? = null

    // 设置登录成功后、关闭弹窗前的回调
    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    @SuppressLint("SetTextI18n")
    private fun initVersionName() {
        binding.mAppVersionTv.text = getString(R.string.string_facebook_account) + "   " + AppUtils.getVersionName(requireContext())
    }

    override fun onAttached() {
        mViewModel = getFragmentViewModel(LoginViewModel::class.java)
    }


    override fun onViewReady() {
        // Both observers are bound to viewLifecycleOwner, so replies that arrive after the
        // dialog's view is destroyed are not delivered to these handlers.
        mViewModel.loginLiveData.observe(viewLifecycleOwner) {
            binding.mLoginLl.isSelected = false
            dismissCallback?.invoke()
            dismiss()
        }

        mViewModel.resultLiveData.observe(viewLifecycleOwner) {
            binding.mLoginLl.isSelected = false
            ToastUtils.show(getString(R.string.user_login_fail))
        }
    }


    /**
     * Registered in a property initializer so that registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignInActivityResult(result)
        }

    private fun onSignInActivityResult(result: ActivityResult) {
        // The Task returned from this call is always completed, no need to attach
        // a listener.
        val intent = result.data
        // The returned task is already complete, so handleGoogleSignInResult can read its result
        // synchronously.
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        if (task != null) {
            binding.mLoginLl.isSelected = true
            handleGoogleSignInResult(task)
        } else {
            binding.mLoginLl.isSelected = false
        }
    }




    /**
     * @param result 谷歌登录返回
     */
    private fun handleGoogleSignInResult(result: Task<GoogleSignInAccount>) {
        try {
            //登录返回信息
            val account = result.getResult(ApiException::class.java)
            // An account without an id is treated as a failed login, even though the task itself
            // succeeded.
            if (account.id.isNullOrEmpty()) {
                ToastUtils.show(getString(R.string.user_login_fail))
                binding.mLoginLl.isSelected = false
                Logger.log("failed code= " + "account is null")
            } else {
                // A missing display name, photo URL or email is sent as an empty string rather
                // than null.
                mViewModel.login(
                    LoginInfo(
                        account.id,
                        account.displayName ?: "",
                        account.photoUrl?.toString() ?: "",
                        account.email ?: ""
                    ), 2
                )
                Logger.log("login -> " + account?.id + " " + account?.account?.name + " " + account!!.photoUrl + " " + account.email)
            }
        }catch (e: ApiException) {
            ToastUtils.show(getString(R.string.user_login_fail))
            binding.mLoginLl.isSelected = false
            // The status code from the ApiException is the only failure detail that is kept.
            Logger.log("failed code= " + e.statusCode)
        }
    }

    /**
     * 监听fb的返回
     */
    private fun initFacebookCallback() {
        // The manager is registered on the process-wide LoginManager, and each call to initViews
        // creates and registers a new one.
        mFBCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mFBCallbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Logger.log("login --> $result")
                binding.mLoginLl.isSelected = true
                handleFacebookLogin(result)
            }

            override fun onCancel() {
                Logger.log("login --> facebookCancel")
                binding.mLoginLl.isSelected = false
            }

            override fun onError(error: FacebookException) {
                Logger.log("login --> error ${error.message} ${error.cause}")
                binding.mLoginLl.isSelected = false
            }
        })
    }

    /**
     * facebook登录返回的数据
     */
    private fun handleFacebookLogin(loginResult: LoginResult?) {
        // When the SDK already holds both a current profile and an access token, LoginInfo is
        // built from them directly with a 120 by 120 picture URI and no email.
        val profile = Profile.getCurrentProfile()
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && profile != null) {
            //已经登录了
            mViewModel.login(
                LoginInfo(
                    accessToken.userId,
                    profile.name ?: "",
                    profile.getProfilePictureUri(120, 120).toString(),
                    ""
                ), 1
            )

        } else {
            // Otherwise the Graph "me" request is sent with the token from this login result, and
            // its callback runs asynchronously.
            val request = GraphRequest.newMeRequest(loginResult?.accessToken) { `object`, response ->
                val id = `object`?.optString("id")
                val name = `object`?.optString("name")
                // optString returns an empty string for a missing key, so id is null only when the
                // response object itself is null, and that case clears the busy state.
                if (id != null) {
                    mViewModel.login(
                        LoginInfo(
                            id,
                            name ?: "",
                            ImageRequest.getProfilePictureUri(id, 120, 120, AccessToken.getCurrentAccessToken()?.token)
                                .toString(),
                            ""
                        ), 1
                    )
                } else {
                    binding.mLoginLl.isSelected = false
                }
            }
            val parameters = Bundle()
            // Four fields are requested, but only id and name are read back in the callback.
            parameters.putString("fields", "id,name,email,picture")
            request.parameters = parameters
            request.executeAsync()
        }
    }
}
