// Stand-in for the canvas service's backend (api.service.example / api.canvas.example and the update
// hosts): the state it keeps, in memory. Every method locks the state; values handed out are copies.
package server;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackendState {
    public static final class User {
        public final String id;
        public String displayName;
        public String email;
        public String avatarUrl;

        User(String id, String displayName, String email, String avatarUrl) {
            this.id = id;
            this.displayName = displayName;
            this.email = email;
            this.avatarUrl = avatarUrl;
        }

        User copy() {
            return new User(id, displayName, email, avatarUrl);
        }
    }

    public static final class Team {
        public final String id;
        public String name;
        public boolean canCreateProjects;
        public final Set<String> members = new LinkedHashSet<>();

        Team(String id, String name, boolean canCreateProjects) {
            this.id = id;
            this.name = name;
            this.canCreateProjects = canCreateProjects;
        }

        Team copy() {
            Team team = new Team(id, name, canCreateProjects);
            team.members.addAll(members);
            return team;
        }
    }

    public static final class Project {
        public final String id;
        public String teamId;
        public String name;
        public String canvasType;
        public String description = "";
        public String visibility = "team";
        public String status = "draft";
        public String createdAt;
        public String updatedAt;
        public String thumbnailUrl;

        Project(String id, String teamId, String name, String canvasType) {
            this.id = id;
            this.teamId = teamId;
            this.name = name;
            this.canvasType = canvasType;
        }

        Project copy() {
            Project project = new Project(id, teamId, name, canvasType);
            project.description = description;
            project.visibility = visibility;
            project.status = status;
            project.createdAt = createdAt;
            project.updatedAt = updatedAt;
            project.thumbnailUrl = thumbnailUrl;
            return project;
        }
    }

    // The document of a project and its revision, counted from 1 by the saves.
    public static final class Document {
        public final JSONObject document;
        public final long revision;

        Document(JSONObject document, long revision) {
            this.document = document;
            this.revision = revision;
        }
    }

    // A native login request: pending until approved for a user, then claimed once (a retried claim
    // with the same claimId gets the same session again), or expired.
    public static final class LoginRequest {
        public final String requestId;
        public final String loginToken;
        public final Instant expiresAt;
        public final long pollIntervalMs;
        public String state = "pending";
        public String userId;
        public String claimId;
        public String sessionToken;

        LoginRequest(String requestId, String loginToken, Instant expiresAt, long pollIntervalMs) {
            this.requestId = requestId;
            this.loginToken = loginToken;
            this.expiresAt = expiresAt;
            this.pollIntervalMs = pollIntervalMs;
        }

        LoginRequest copy() {
            LoginRequest request = new LoginRequest(requestId, loginToken, expiresAt, pollIntervalMs);
            request.state = state;
            request.userId = userId;
            request.claimId = claimId;
            request.sessionToken = sessionToken;
            return request;
        }
    }

    // A file served as it is, with its content type.
    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Project> projects = new LinkedHashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Document> documents = new HashMap<>();
    // Thumbnails by URL path, downloads (the APK files) by URL path.
    private final Map<String, StoredFile> thumbnails = new HashMap<>();
    private final Map<String, StoredFile> downloads = new HashMap<>();
    private final Map<String, String> redirects = new HashMap<>();
    private final Map<String, LoginRequest> logins = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private String updateManifest;
    private long loginTtlMs = 10 * 60 * 1000L;
    private long pollIntervalMs = 2000L;
    private int busyCount;
    private int busyStatus;
    private int busyRetryAfter;
    private Instant lastUpdate = Instant.EPOCH;

    public synchronized String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // A time after every one handed out before, so the order of updates is the order of the calls.
    public synchronized String now() {
        Instant now = Instant.now();
        if (!now.isAfter(lastUpdate)) {
            now = lastUpdate.plusMillis(1);
        }
        lastUpdate = now;
        return now.toString();
    }

    // ---- users and sessions ----

    public synchronized User addUser(String id, String displayName, String email, String sessionToken) {
        User user = new User(id, displayName, email, null);
        users.put(id, user);
        if (sessionToken != null) {
            sessions.put(sessionToken, id);
        }
        return user.copy();
    }

    public synchronized void setAvatarUrl(String userId, String avatarUrl) {
        requireUser(userId).avatarUrl = avatarUrl;
    }

    public synchronized String issueToken(String userId) {
        requireUser(userId);
        String token = newToken();
        sessions.put(token, userId);
        return token;
    }

    public synchronized void revokeToken(String sessionToken) {
        sessions.remove(sessionToken);
    }

    public synchronized User userForToken(String sessionToken) {
        String userId = sessionToken == null ? null : sessions.get(sessionToken);
        User user = userId == null ? null : users.get(userId);
        return user == null ? null : user.copy();
    }

    public synchronized User user(String userId) {
        User user = users.get(userId);
        return user == null ? null : user.copy();
    }

    public synchronized List<User> users() {
        List<User> list = new ArrayList<>();
        for (User user : users.values()) {
            list.add(user.copy());
        }
        return list;
    }

    private User requireUser(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        return user;
    }

    // ---- teams ----

    public synchronized Team addTeam(String id, String name, boolean canCreateProjects, String... memberIds) {
        Team team = new Team(id, name, canCreateProjects);
        for (String memberId : memberIds) {
            requireUser(memberId);
            team.members.add(memberId);
        }
        teams.put(id, team);
        return team.copy();
    }

    public synchronized void addMember(String teamId, String userId) {
        requireUser(userId);
        Team team = teams.get(teamId);
        if (team == null) {
            throw new IllegalArgumentException("no team " + teamId);
        }
        team.members.add(userId);
    }

    public synchronized Team team(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? null : team.copy();
    }

    public synchronized List<Team> teamsOf(String userId) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.members.contains(userId)) {
                list.add(team.copy());
            }
        }
        return list;
    }

    // ---- projects ----

    // A new project in a team; a null id gets a fresh one.
    public synchronized Project addProject(String id, String teamId, String name, String canvasType) {
        if (!teams.containsKey(teamId)) {
            throw new IllegalArgumentException("no team " + teamId);
        }
        Project project = new Project(id == null ? UUID.randomUUID().toString() : id, teamId, name, canvasType);
        project.createdAt = now();
        project.updatedAt = project.createdAt;
        projects.put(project.id, project);
        return project.copy();
    }

    // Writes back the fields of a changed copy (name, description, visibility, status, team,
    // canvasType, thumbnailUrl, updatedAt).
    public synchronized Project putProject(Project changed) {
        Project project = requireProject(changed.id);
        project.teamId = changed.teamId;
        project.name = changed.name;
        project.canvasType = changed.canvasType;
        project.description = changed.description;
        project.visibility = changed.visibility;
        project.status = changed.status;
        project.updatedAt = changed.updatedAt;
        project.thumbnailUrl = changed.thumbnailUrl;
        return project.copy();
    }

    public synchronized Project project(String projectId) {
        Project project = projects.get(projectId);
        return project == null ? null : project.copy();
    }

    public synchronized List<Project> projects() {
        List<Project> list = new ArrayList<>();
        for (Project project : projects.values()) {
            list.add(project.copy());
        }
        return list;
    }

    // The project when it lives in one of the user's teams, else null.
    public synchronized Project projectFor(String userId, String projectId) {
        Project project = projects.get(projectId);
        if (project == null) {
            return null;
        }
        Team team = teams.get(project.teamId);
        return team != null && team.members.contains(userId) ? project.copy() : null;
    }

    public synchronized boolean deleteProject(String projectId) {
        Project project = projects.remove(projectId);
        if (project == null) {
            return false;
        }
        documents.remove(projectId);
        if (project.thumbnailUrl != null) {
            thumbnails.remove(project.thumbnailUrl);
        }
        for (Set<String> set : favourites.values()) {
            set.remove(projectId);
        }
        return true;
    }

    // A copy of the project under a new id in the same team, with its document (as revision 1) and
    // thumbnail.
    public synchronized Project duplicateProject(String projectId, String name) {
        Project source = requireProject(projectId);
        Project project = new Project(UUID.randomUUID().toString(), source.teamId, name, source.canvasType);
        project.description = source.description;
        project.visibility = source.visibility;
        project.status = source.status;
        project.createdAt = now();
        project.updatedAt = project.createdAt;
        projects.put(project.id, project);
        Document document = documents.get(projectId);
        if (document != null) {
            documents.put(project.id, new Document(copyJson(document.document), 1));
        }
        if (source.thumbnailUrl != null && thumbnails.containsKey(source.thumbnailUrl)) {
            StoredFile file = thumbnails.get(source.thumbnailUrl);
            project.thumbnailUrl = thumbnailPath(project.id);
            thumbnails.put(project.thumbnailUrl, file);
        }
        return project.copy();
    }

    private Project requireProject(String projectId) {
        Project project = projects.get(projectId);
        if (project == null) {
            throw new IllegalArgumentException("no project " + projectId);
        }
        return project;
    }

    // ---- favourites ----

    public synchronized void setFavourite(String userId, String projectId, boolean favourite) {
        Set<String> set = favourites.computeIfAbsent(userId, key -> new LinkedHashSet<>());
        if (favourite) {
            set.add(projectId);
        } else {
            set.remove(projectId);
        }
    }

    public synchronized Set<String> favourites(String userId) {
        Set<String> set = favourites.get(userId);
        return set == null ? new HashSet<>() : new LinkedHashSet<>(set);
    }

    // ---- documents ----

    public synchronized Document document(String projectId) {
        Document document = documents.get(projectId);
        return document == null ? null : new Document(copyJson(document.document), document.revision);
    }

    public synchronized void setDocument(String projectId, JSONObject document, long revision) {
        requireProject(projectId);
        documents.put(projectId, new Document(copyJson(document), revision));
    }

    // Saves when expectedRevision is the current one (null: no document yet); returns the new
    // revision, or null on a conflict.
    public synchronized Long saveDocument(String projectId, JSONObject document, Long expectedRevision) {
        Project project = requireProject(projectId);
        Document current = documents.get(projectId);
        Long currentRevision = current == null ? null : current.revision;
        if (currentRevision == null ? expectedRevision != null : !currentRevision.equals(expectedRevision)) {
            return null;
        }
        long revision = currentRevision == null ? 1 : currentRevision + 1;
        documents.put(projectId, new Document(copyJson(document), revision));
        project.updatedAt = now();
        return revision;
    }

    private static JSONObject copyJson(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- thumbnails ----

    public static String thumbnailPath(String projectId) {
        return "/thumbnails/" + projectId + ".png";
    }

    // Stores the bytes and points the project's thumbnailUrl (relative) at them; returns the path.
    public synchronized String setThumbnail(String projectId, byte[] bytes, String contentType) {
        Project project = requireProject(projectId);
        project.thumbnailUrl = thumbnailPath(projectId);
        thumbnails.put(project.thumbnailUrl, new StoredFile(bytes.clone(), contentType));
        return project.thumbnailUrl;
    }

    public synchronized StoredFile thumbnail(String path) {
        return thumbnails.get(path);
    }

    // The project whose thumbnailUrl is this path, or null.
    public synchronized Project projectOfThumbnail(String path) {
        for (Project project : projects.values()) {
            if (path.equals(project.thumbnailUrl)) {
                return project.copy();
            }
        }
        return null;
    }

    // ---- update manifest and downloads ----

    public synchronized void setUpdateManifest(String json) {
        updateManifest = json;
    }

    public synchronized String updateManifest() {
        return updateManifest;
    }

    public synchronized void setDownload(String path, byte[] bytes, String contentType) {
        downloads.put(path, new StoredFile(bytes.clone(), contentType));
    }

    public synchronized StoredFile download(String path) {
        return downloads.get(path);
    }

    // A path of the update hosts answered with 302 to location instead (null removes it).
    public synchronized void setRedirect(String path, String location) {
        if (location == null) {
            redirects.remove(path);
        } else {
            redirects.put(path, location);
        }
    }

    public synchronized String redirect(String path) {
        return redirects.get(path);
    }

    // ---- login requests ----

    public synchronized void setLoginTiming(long ttlMs, long pollIntervalMs) {
        this.loginTtlMs = ttlMs;
        this.pollIntervalMs = pollIntervalMs;
    }

    public synchronized LoginRequest startLogin() {
        LoginRequest request = new LoginRequest(UUID.randomUUID().toString(), newToken(),
                Instant.now().plusMillis(loginTtlMs), pollIntervalMs);
        logins.put(request.requestId, request);
        return request.copy();
    }

    // The request with its state brought up to date (pending or approved past expiresAt: expired).
    public synchronized LoginRequest login(String requestId) {
        LoginRequest request = logins.get(requestId);
        if (request == null) {
            return null;
        }
        expireIfDue(request);
        return request.copy();
    }

    public synchronized List<LoginRequest> logins() {
        List<LoginRequest> list = new ArrayList<>();
        for (LoginRequest request : logins.values()) {
            expireIfDue(request);
            list.add(request.copy());
        }
        return list;
    }

    private static void expireIfDue(LoginRequest request) {
        if ((request.state.equals("pending") || request.state.equals("approved")) && Instant.now().isAfter(request.expiresAt)) {
            request.state = "expired";
        }
    }

    // Approves a pending request for the user; false when it is not pending (any more).
    public synchronized boolean approveLogin(String requestId, String userId) {
        requireUser(userId);
        LoginRequest request = logins.get(requestId);
        if (request == null) {
            return false;
        }
        expireIfDue(request);
        if (!request.state.equals("pending")) {
            return false;
        }
        request.state = "approved";
        request.userId = userId;
        return true;
    }

    // The approved request's session (a new token for its user); the same one again for a retry
    // with the same claimId. Null when it can't be claimed.
    public synchronized String claimLogin(String requestId, String claimId) {
        LoginRequest request = logins.get(requestId);
        if (request == null) {
            return null;
        }
        expireIfDue(request);
        if (request.state.equals("claimed")) {
            return claimId != null && claimId.equals(request.claimId) ? request.sessionToken : null;
        }
        if (!request.state.equals("approved")) {
            return null;
        }
        request.state = "claimed";
        request.claimId = claimId;
        request.sessionToken = newToken();
        sessions.put(request.sessionToken, request.userId);
        return request.sessionToken;
    }

    // The next count login calls answer status (429 or 5xx) with Retry-After seconds (none when
    // negative).
    public synchronized void simulateLoginBusy(int count, int status, int retryAfterSeconds) {
        busyCount = count;
        busyStatus = status;
        busyRetryAfter = retryAfterSeconds;
    }

    // {status, retryAfter} when this login call is to be answered busy, else null.
    public synchronized int[] takeLoginBusy() {
        if (busyCount <= 0) {
            return null;
        }
        busyCount--;
        return new int[]{busyStatus, busyRetryAfter};
    }

    // ---- request log ----

    public synchronized void log(String line) {
        requestLog.add(line);
    }

    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }
}
