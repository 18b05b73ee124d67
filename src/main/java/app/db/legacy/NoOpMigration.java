/*
 * Declares a final subclass of BaseMigration that adds no members of its own and inherits all its
 * behavior.
 */
package app.db.legacy;

public final class NoOpMigration extends BaseMigration {}
