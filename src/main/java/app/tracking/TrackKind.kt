package app.tracking

/**
 * Which of the account menu's three numbered site pages an entry opens (AccountMenuItems: behind
 * the scenes, our addresses, terms of sale), in the menu's order.
 */
enum class TrackKind {
    FIRST,
    SECOND,
    THIRD,
}
