"""Rewrites support-library class names to AndroidX in class files (what Gradle's jetifier does):
SmartRefreshLayout's AARs are published against the support library."""
import re, struct, sys, pathlib
MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/widget/', 'androidx/core/widget/'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
       ('android/support/v4/app/', 'androidx/fragment/app/')]
def name(m):
    s = m.group(0)
    for a, b in MAP:
        if s.startswith(a): return b + s[len(a):]
    return s
def fix(data):
    out, i = bytearray(data[:10]), 10
    n = struct.unpack('>H', data[8:10])[0]; k = 1
    while k < n:
        t = data[i]
        if t == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]
            s = re.sub(r'android/support/[\w/$]+', name, data[i+3:i+3+ln].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[t]
            out += data[i:i+size]; i += size
        k += 2 if t in (5, 6) else 1
    return bytes(out + data[i:])
for root in sys.argv[1:]:
    for p in pathlib.Path(root).rglob('*.class'):
        d = p.read_bytes()
        if b'android/support/' in d: p.write_bytes(fix(d))
