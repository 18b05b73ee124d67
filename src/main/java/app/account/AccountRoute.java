/*
 * Defines the account section's routes as a closed set of three subclasses: About, MyOrders and
 * MyWishlist. Each one has a shared INSTANCE, but its constructor is public, so more objects can
 * still be made. Equality therefore goes by type and not by reference, and each type has a fixed
 * hash code and a fixed name from toString. Two MyOrdersRoute objects made separately are equal
 * and hash alike, so either one works as a map key or in a comparison.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

public abstract class AccountRoute {
    public AccountRoute() {
    }

    public static final class AboutRoute extends AccountRoute {
        /**
         * Shared instance for callers; separate instances made with new are still equal to it.
         */
        @NotNull
        public static final AboutRoute INSTANCE = new AboutRoute();

        public AboutRoute() {
            super();
        }

        /**
         * True for any AboutRoute, since the class has no state to compare; a null or any other
         * type gives false.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AboutRoute)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Fixed value, so all equal AboutRoute objects share one hash, as equals needs.
         */
        @Override
        public final int hashCode() {
            return 344217107;
        }

        /**
         * Gives the route's plain name, "About", and not the default class-and-address text.
         */
        @Override
        @NotNull
        public final String toString() {
            return "About";
        }
    }

    public static final class MyOrdersRoute extends AccountRoute {
        @NotNull
        public static final MyOrdersRoute INSTANCE = new MyOrdersRoute();

        public MyOrdersRoute() {
            super();
        }

        /**
         * True for any MyOrdersRoute object; null or another route type gives false.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MyOrdersRoute)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * A constant keeps the hash consistent with the type-only equals.
         */
        @Override
        public final int hashCode() {
            return -57744533;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyOrders";
        }
    }

    /**
     * Same pattern as the other two routes: a shared instance, equality by type, a fixed hash and
     * the name "MyWishlist".
     */
    public static final class MyWishlistRoute extends AccountRoute {
        @NotNull
        public static final MyWishlistRoute INSTANCE = new MyWishlistRoute();

        public MyWishlistRoute() {
            super();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MyWishlistRoute)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -1860883253;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyWishlist";
        }
    }
}
