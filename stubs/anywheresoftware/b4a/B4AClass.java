// Stand-in for the B4A runtime's B4AClass, written from the app's class modules: an instance of a
// class module carries its own BA, whose events go to that instance.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
