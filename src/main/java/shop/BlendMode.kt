package shop

/** One entry of a catalogue page's list: a product, a text block or an image block. */
interface BlendMode
