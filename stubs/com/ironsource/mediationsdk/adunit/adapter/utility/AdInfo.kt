// Stand-in for the IronSource LevelPlay SDK's ad info (an ad service, not served).
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
