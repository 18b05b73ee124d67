package checkout2

import app.pager.WebViewController

/** The help section of the thank-you page (CustomerServiceItem): mail, return policy and WhatsApp. */
interface ContactItem : WebViewController
