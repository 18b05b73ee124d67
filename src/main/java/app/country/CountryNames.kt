package app.country

import app.config.CountryCode

/*
 * The countries the app treats apart (app.config.CountryCode), under the package and names the account's
 * settings scope (app/account/ScreenScope) imports and calls them by.
 */

typealias Country = CountryCode
