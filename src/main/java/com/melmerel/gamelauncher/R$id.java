/*
 * Holds int handles for view ids, which are matched against the views of an inflated layout to
 * find individual widgets. Names are compared by character code, so the capitalised AppsTitleTv
 * comes first, and the m-prefixed ids follow the a-, c-, i- and l-led ones. Values rise in that
 * order. A lookup of an id in a layout that holds no view with it returns no view rather than
 * failing at build time, since every id is just an int.
 */
package com.melmerel.gamelauncher;

public final class R$id {
  /**
   * The uppercase 'A' sorts before every lowercase letter, so this id is first, at 2131361793.
   */
  public static final int AppsTitleTv = 2131361793;

  /**
   * appCompatTextView and appCompatTextView2 are distinct ids, 2131361937 and 2131361938; a
   * trailing digit makes a separate field, not a variant of the same view.
   */
  public static final int appCompatTextView = 2131361937;

  public static final int appCompatTextView2 = 2131361938;

  public static final int constraintLayout = 2131362050;

  /**
   * imageView10 sorts between imageView and imageView2, so the values run imageView 2131362180,
   * imageView10 2131362181, imageView2 2131362182, and on to imageView9 at 2131362189.
   */
  public static final int imageView = 2131362180;

  public static final int imageView10 = 2131362181;

  public static final int imageView2 = 2131362182;

  public static final int imageView3 = 2131362183;

  public static final int imageView4 = 2131362184;

  public static final int imageView5 = 2131362185;

  public static final int imageView6 = 2131362186;

  public static final int imageView7 = 2131362187;

  public static final int imageView8 = 2131362188;

  public static final int imageView9 = 2131362189;

  public static final int item_veilLayout_main = 2131362219;

  public static final int linearLayout = 2131362247;

  public static final int mAboutUsLl = 2131362260;

  public static final int mAccountRecyclerView = 2131362261;

  public static final int mAccountTv = 2131362262;

  public static final int mActionBtn = 2131362263;

  public static final int mActionLl = 2131362264;

  public static final int mActionTv = 2131362265;

  /**
   * Character-code order puts uppercase letters before lowercase, so mAdBtn, mAdClose and
   * mAdContent (2131362266 to 2131362268) come before mAddIv (2131362269).
   */
  public static final int mAdBtn = 2131362266;

  public static final int mAdClose = 2131362267;

  public static final int mAdContent = 2131362268;

  public static final int mAddIv = 2131362269;

  public static final int mAddPackageIv = 2131362270;

  /**
   * mAddToAppWidget sorts before mAddToolsIv because, at the first differing character, uppercase
   * 'A' comes before lowercase 'o'.
   */
  public static final int mAddToAppWidget = 2131362271;

  public static final int mAddToolsIv = 2131362272;

  public static final int mAddUrlIv = 2131362273;

  public static final int mAfterAuthLl = 2131362274;

  public static final int mAfterLoginLl = 2131362275;

  public static final int mAgreeTv = 2131362276;

  public static final int mAnchorTv = 2131362277;

  public static final int mAppActionBtn = 2131362278;

  public static final int mAppIconIv = 2131362279;

  public static final int mAppNameTv = 2131362280;

  public static final int mAppTitle = 2131362281;

  public static final int mAppTitleFl = 2131362282;

  public static final int mAppVersionTv = 2131362283;

  public static final int mAppsLauncherTv = 2131362284;

  public static final int mAuthorTv = 2131362285;

  public static final int mAvatarIv = 2131362286;

  public static final int mBackBtn = 2131362287;

  public static final int mBackIv = 2131362288;

  public static final int mBannerGroup = 2131362289;

  public static final int mBannerView = 2131362290;

  public static final int mBannerViewPager = 2131362291;

  public static final int mBgColorRv = 2131362292;

  public static final int mBigImage = 2131362293;

  public static final int mBindBtn = 2131362294;

  public static final int mBindLl = 2131362295;

  public static final int mBingTipTv = 2131362296;

  public static final int mBottomActionBtn = 2131362297;

  public static final int mBottomLl = 2131362298;

  public static final int mBottomSpace = 2131362299;

  public static final int mBtnAdsIv = 2131362300;

  public static final int mBuyBtn = 2131362301;

  public static final int mCallNowTv = 2131362302;

  public static final int mCancelBtn = 2131362303;

  public static final int mCancelRl = 2131362304;

  public static final int mCancelTv = 2131362305;

  public static final int mCardIv = 2131362306;

  public static final int mCardNameTv = 2131362307;

  public static final int mChangeTextGlintCb = 2131362308;

  public static final int mChangeTextLightCb = 2131362309;

  public static final int mChangeTextStrokeCb = 2131362310;

  public static final int mChooseCoinTv = 2131362311;

  public static final int mChooseIv = 2131362312;

  public static final int mCleanTextIv = 2131362313;

  public static final int mCloseIv = 2131362314;

  public static final int mCloseRl = 2131362315;

  public static final int mColorIv = 2131362316;

  public static final int mConditionLl = 2131362317;

  public static final int mConfirmBindBtn = 2131362318;

  public static final int mConfirmContentTv = 2131362319;

  public static final int mConfirmLl = 2131362320;

  public static final int mConfirmTv = 2131362321;

  public static final int mConstraintLayout = 2131362322;

  public static final int mContentIv = 2131362323;

  public static final int mContentTv = 2131362324;

  public static final int mCurrencyTv = 2131362325;

  public static final int mCustomActionBtn = 2131362326;

  public static final int mCustomLauncherLl = 2131362327;

  public static final int mCustomLauncherTv = 2131362328;

  public static final int mCustomLauncherUnlockBtn = 2131362329;

  public static final int mDefaultTextStyleRg = 2131362330;

  public static final int mDeleteTv = 2131362331;

  public static final int mDescriptionTv = 2131362332;

  public static final int mDetailContentTv = 2131362333;

  public static final int mDiaAgreeTv = 2131362334;

  public static final int mDismissRl = 2131362335;

  public static final int mDismissTv = 2131362336;

  public static final int mEditCloseBtn = 2131362337;

  public static final int mEditLl = 2131362338;

  public static final int mEditText = 2131362339;

  public static final int mEditTitle = 2131362340;

  public static final int mEditTv = 2131362341;

  public static final int mEmptyViewLl = 2131362342;

  public static final int mEndFl = 2131362343;

  public static final int mExchangeIv = 2131362344;

  public static final int mExitBtn = 2131362345;

  public static final int mFacebookCl = 2131362346;

  public static final int mFeaturedLayout = 2131362347;

  public static final int mFeaturedRv = 2131362348;

  public static final int mFeedbackLl = 2131362349;

  public static final int mForceBtn = 2131362350;

  public static final int mGameArticleMoreIv = 2131362351;

  public static final int mGameArticleRv = 2131362352;

  public static final int mGameHint = 2131362353;

  /**
   * There is no plain mGameTitle field; mGameTitle2 stands alone, between mGameHint (2131362353)
   * and mGamesLine (2131362355), since 'T' sorts before 's'.
   */
  public static final int mGameTitle2 = 2131362354;

  public static final int mGamesLine = 2131362355;

  public static final int mGoldInclude = 2131362356;

  public static final int mGoldLayout = 2131362357;

  public static final int mGoldNumTv = 2131362358;

  public static final int mGoldRecordLl = 2131362359;

  public static final int mGoldTv = 2131362360;

  public static final int mGoldValueTv = 2131362361;

  public static final int mGoogleCl = 2131362362;

  public static final int mGridView = 2131362363;

  public static final int mHeader = 2131362364;

  public static final int mHeaderCl = 2131362365;

  public static final int mHeaderLl = 2131362366;

  public static final int mIconIv = 2131362367;

  public static final int mImgChooseBtn = 2131362368;

  public static final int mInputRecyclerView = 2131362369;

  public static final int mIsDownloadIv = 2131362370;

  public static final int mItemAmplifier = 2131362371;

  public static final int mKeyNameEt = 2131362372;

  public static final int mKeyNameTv = 2131362373;

  public static final int mLaRecyclerView = 2131362374;

  public static final int mLauncherColumn = 2131362375;

  public static final int mLauncherLayout = 2131362376;

  public static final int mLauncherTips = 2131362377;

  public static final int mListLl = 2131362378;

  public static final int mListView = 2131362379;

  public static final int mLlBaseLoading = 2131362380;

  public static final int mLoadMoreImg = 2131362381;

  public static final int mLoginBtn = 2131362382;

  public static final int mLoginLl = 2131362383;

  public static final int mLoginTv = 2131362384;

  public static final int mLottieLoadingView = 2131362385;

  public static final int mLuckyDraw = 2131362386;

  public static final int mLuckyDrawBtn = 2131362387;

  public static final int mLuckyDrawDot = 2131362388;

  public static final int mLuckyDrawFl = 2131362389;

  public static final int mLuckyDrawLl = 2131362390;

  public static final int mLuckyDrawTv = 2131362391;

  public static final int mMainRl = 2131362392;

  public static final int mMarqueeDisplayFl = 2131362393;

  public static final int mMarqueeDisplayView = 2131362394;

  public static final int mMarqueeEt = 2131362395;

  public static final int mMarqueeFl = 2131362396;

  public static final int mMarqueeView = 2131362397;

  public static final int mModifyAccountTv = 2131362398;

  public static final int mMsgContentTv = 2131362399;

  public static final int mMsgTitleTv = 2131362400;

  public static final int mNameEditText = 2131362401;

  public static final int mNameInputLayout = 2131362402;

  public static final int mNameTv = 2131362403;

  public static final int mNewAccountTipTv = 2131362404;

  public static final int mNoMoreDataTv = 2131362405;

  public static final int mNormalLinkView = 2131362406;

  public static final int mNormalLl = 2131362407;

  public static final int mNumTv = 2131362408;

  public static final int mOpenEditBtn = 2131362409;

  public static final int mOpenFlashIv = 2131362410;

  public static final int mPopularRv = 2131362411;

  public static final int mPriceTv = 2131362412;

  public static final int mPrivacyPolicyTv = 2131362413;

  public static final int mProgressBar = 2131362414;

  public static final int mRecordCl = 2131362415;

  /**
   * The seven mRecordDetail ids run from mRecordDetailCl at 2131362416 to mRecordDetailTypeTv at
   * 2131362422, with mRecordDetailTypeIv just before the last.
   */
  public static final int mRecordDetailCl = 2131362416;

  public static final int mRecordDetailCopyTv = 2131362417;

  public static final int mRecordDetailDeleteTv = 2131362418;

  public static final int mRecordDetailOpenWebTv = 2131362419;

  public static final int mRecordDetailShareTv = 2131362420;

  public static final int mRecordDetailTypeIv = 2131362421;

  public static final int mRecordDetailTypeTv = 2131362422;

  public static final int mRecordIv = 2131362423;

  public static final int mRecordTv = 2131362424;

  /**
   * Several ids share the RecyclerView stem: mAccountRecyclerView, mInputRecyclerView,
   * mRecyclerView, mRecyclerViewScan and mTaskRecyclerView. Each is a separate int, so using the
   * wrong one for a layout that lacks it finds no view.
   */
  public static final int mRecyclerView = 2131362425;

  public static final int mRecyclerViewScan = 2131362426;

  public static final int mRefreshImg = 2131362427;

  public static final int mRefreshIv = 2131362428;

  public static final int mRefreshLayout = 2131362429;

  public static final int mRegexpTv = 2131362430;

  public static final int mRemarkTv = 2131362431;

  public static final int mRemoveIv = 2131362432;

  public static final int mRewardTv = 2131362433;

  public static final int mRootFl = 2131362434;

  public static final int mScanView = 2131362435;

  public static final int mScrollerLayout = 2131362436;

  public static final int mSearchView = 2131362437;

  public static final int mSetBtn = 2131362438;

  public static final int mSettingIv = 2131362439;

  public static final int mSignInBtn = 2131362440;

  public static final int mSignInDot = 2131362441;

  public static final int mSignInFl = 2131362442;

  public static final int mSnackTv = 2131362443;

  public static final int mSpeedSeekBar = 2131362444;

  public static final int mStatusTv = 2131362445;

  public static final int mStepLl = 2131362446;

  public static final int mStepOneTv = 2131362447;

  public static final int mStepTwoTv = 2131362448;

  public static final int mStoreItem = 2131362449;

  public static final int mSubTitleTv = 2131362450;

  public static final int mSuccessLl = 2131362451;

  public static final int mTapxIv = 2131362452;

  public static final int mTaskIcon = 2131362453;

  public static final int mTaskIv = 2131362454;

  public static final int mTaskLayout = 2131362455;

  public static final int mTaskMoreIv = 2131362456;

  public static final int mTaskRecyclerView = 2131362457;

  public static final int mTaskSpace = 2131362458;

  public static final int mTextColorRv = 2131362459;

  public static final int mTextSizeSeekBar = 2131362460;

  public static final int mTimeTv = 2131362461;

  public static final int mTipBtn = 2131362462;

  public static final int mTipItem = 2131362463;

  public static final int mTitleTv = 2131362464;

  public static final int mTreasure = 2131362465;

  public static final int mTreasureBtn = 2131362466;

  public static final int mTreasureDescribe = 2131362467;

  public static final int mTreasureLottie = 2131362468;

  public static final int mTreasureTx = 2131362469;

  public static final int mUidTv = 2131362470;

  public static final int mUnLoginTv = 2131362471;

  public static final int mUnlockBtn = 2131362472;

  public static final int mUpdateTv = 2131362473;

  public static final int mUpgradeBtn = 2131362474;

  public static final int mUpgradeLv = 2131362475;

  public static final int mUpgradedTv = 2131362476;

  public static final int mUriEditText = 2131362477;

  public static final int mUriInputLayout = 2131362478;

  public static final int mUriLauncherLl = 2131362479;

  public static final int mUriLauncherTv = 2131362480;

  public static final int mUriLauncherUnlockBtn = 2131362481;

  public static final int mUrlLauncherRv = 2131362482;

  public static final int mUserCenterIb = 2131362483;

  public static final int mUserIdTv = 2131362484;

  public static final int mUserNameTv = 2131362485;

  public static final int mVeilLayout = 2131362486;

  public static final int mVideoIv = 2131362487;

  public static final int mWebFl = 2131362488;

  public static final int mWidgetItem = 2131362489;

  /**
   * Lowercase 's' and 't' follow 'm', so smartRefreshLayout and the textView ids come after the
   * last m-id, mWidgetItem at 2131362489; smartRefreshLayout, at 2131362700, is 211 above it.
   */
  public static final int smartRefreshLayout = 2131362700;

  /**
   * textView34 sorts between textView3 and textView4, so the values 2131362766 to 2131362769 do
   * not follow the order of the trailing numbers.
   */
  public static final int textView = 2131362764;

  public static final int textView2 = 2131362765;

  public static final int textView3 = 2131362766;

  public static final int textView34 = 2131362767;

  public static final int textView4 = 2131362768;

  public static final int textView7 = 2131362769;

  /**
   * view is the last and highest id, 2131363128, which is 359 above textView7.
   */
  public static final int view = 2131363128;

  private R$id() {}
}
