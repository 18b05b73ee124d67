package checkout2

/**
 * The help section of the thank-you page (CustomerServiceItem): mail, return policy and WhatsApp; the order summary
 * (OrderSummaryScreen) drives it as its TunnelNavigator.
 */
interface ContactItem : TunnelNavigator
