// The branch of AuthRequest that was moved out of it, as it stood: branch 2 (its constructor and its branch of invoke), a
// library's SQL statement binding (Bd.d_2) that R8 merged into the class; nothing in the tree constructs it.
// It goes back into AuthRequest once what it names exists. Left out of the build (left-out.txt).
package app.cart.request

import Bd.d_2

	constructor(
		id: kotlin.Long,
		payload: kotlin.String,
		service: kotlin.String,
		country: kotlin.String
	) {
		this.id = id
		this.payload = payload
		this.service = service
		this.country = country
		branch = 2
	}

			else -> {
				val statement = p1 as d_2
				statement.b(1, payload as kotlin.String?)
				statement.b(2, service as kotlin.String?)
				statement.c(id)
				statement.b(4, country as kotlin.String?)
			}
