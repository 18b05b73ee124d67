// Stand-in for the consent SDK's OTConfiguration (com.lansano.otpublishers.headless, served by no registry):
// the app's settings for the SDK's views; the stand-in's views use none.
package com.lansano.otpublishers.headless.Public.DataModel

class OTConfiguration
