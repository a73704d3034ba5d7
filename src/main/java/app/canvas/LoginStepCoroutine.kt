package app.canvas

internal suspend fun AuthApi.runOpenWorkspace(request: LoginRequest) = openWorkspace(request)

/**
 * Sends the opposite of request.enabled, so this flips the current setting.
 */
internal suspend fun AuthApi.runSetWorkspaceEnabled(request: LoginRequest) =
    setWorkspaceEnabled(request, !request.enabled)

internal suspend fun AuthApi.runUpdateWorkspace(request: LoginRequest) = updateWorkspace(request)
