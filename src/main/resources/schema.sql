-- The hotel database: columns in the order GuestSQL and BookingSQL read them.
-- Safe to load again: it keeps what is stored.

create table if not exists Guest (
    guestNo   integer primary key,
    cprPassNo varchar(20),
    name      varchar(100),
    address   varchar(200),
    phoneNo   integer,
    state     varchar(20)
);

create table if not exists Room (
    roomNo   varchar(10) primary key,
    category varchar(20),
    roomtype varchar(20),
    price    integer,
    state    varchar(20)
);

create table if not exists Booking (
    bookingNo integer primary key,
    guestNo   integer,
    roomNo    varchar(10),
    date_From date,
    date_To   date
);

insert into Room values
    ('101', 'Standard', 'Single', 500, 'Available'),
    ('102', 'Standard', 'Single', 500, 'Available'),
    ('103', 'Standard', 'Double', 700, 'Available'),
    ('201', 'Luxury', 'Single', 900, 'Available'),
    ('202', 'Luxury', 'Double', 1200, 'Available')
on conflict do nothing;
