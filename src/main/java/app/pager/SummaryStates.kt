package app.pager

// The checkout steps' list and loader (checkout2/PackagingViewModel imports them from here): the kit's ListContainer
// and LoadingController under the names the checkout gives them (screen.SummaryListState/ScreenDispatcher).

typealias SummaryListState = ListContainer

typealias SummaryDispatcher = LoadingController
