package app.sections

/** A section of a page driven by its own logic (MediaCarouselSection): the presenters' base, credits.BaseProductPresenter. */
typealias SectionComponent = credits.BaseProductPresenter
