package app.resource;

/** A dependency of the asset-pack engines that ComponentFactory (modes 0 and 1) hands on unchanged. */
public interface RenderState {
}
