/**
 * Opens resources of the jar as ResourceStreams.
 */
public class ResourceManager {

    /**
     * 打开 jar 中的资源, path 以 "/" 开头
     */
    public ResourceStream open(String path) {
        return new ResourceStream(getClass().getResourceAsStream(path));
    }
}
