package flows

/** A value that changes over time, read as a flow (checkout2.AddressScope's saved addresses). */
typealias StateSource<T> = kotlinx.coroutines.flow.Flow<T>
