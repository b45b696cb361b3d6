package routes

/** Opening a filter from the list: MultiLambda kind 26 (the interstitial of the ad unit, then the filter's detail route). */
typealias NavigateAction = app.ads.listeners.MultiLambda
