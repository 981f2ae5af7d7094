// Stand-in for the binding component type that com.tencent.start.sdkproxy.DataBinderMapperImpl names
// (outside code not in the tree); like DataBindingComponent it has no members.
package lib.binding;

public interface DataBindingComponent2 {
}
