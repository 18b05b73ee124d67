package checkout2

/** The help section's header is the thank-you row (the factory hands CustomerServiceItem a ThankYouItem). */
typealias SectionHeader = ThankYouItem
