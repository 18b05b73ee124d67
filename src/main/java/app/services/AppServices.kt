package app.services

/** The app's analytics services (the basket's, DefaultProviders kind 21): the container's AnalyticsInterface. */
typealias AppServices = app.analytics.AnalyticsInterface
