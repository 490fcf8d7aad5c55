// Stand-in for the IronSource LevelPlay SDK's error (an ad service, not served).
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorMessage: String?)
