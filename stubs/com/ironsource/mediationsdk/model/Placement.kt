// Stand-in for the IronSource LevelPlay SDK's reward placement (an ad service, not served).
package com.ironsource.mediationsdk.model

class Placement
