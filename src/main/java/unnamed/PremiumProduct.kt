package unnamed

/** The paywall's plan, [PurchaseOption], under the name the Kotlin paywall files use. */
typealias PremiumProduct = PurchaseOption
