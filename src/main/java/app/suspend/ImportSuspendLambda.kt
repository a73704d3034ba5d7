/*
 * Forwards the import token to the owner's source by calling its run method.
 */
package app.suspend

internal suspend fun importSuspendLambda(
  owner: ImportOwner,
  importToken: Int,
) {
  owner.source.run(importToken)
}
